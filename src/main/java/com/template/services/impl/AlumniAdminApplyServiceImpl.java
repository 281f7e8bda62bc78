/*
 * Looks up and saves the admin assignment for each module. The three getters select the single row
 * whose model_id equals one eModelType value, and insertOrUpdateAdmin writes a row through the
 * inherited service method.
 */
package com.template.services.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.template.mapper.AlumniAdminApplyMapper;
import com.template.model.enumModel.eModelType;
import com.template.model.pojo.AlumniAdminApply;
import com.template.services.AlumniAdminApplyService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
    * <p>
    *  服务实现类
    * </p>
*
*/
@Service
public class AlumniAdminApplyServiceImpl extends ServiceImpl<AlumniAdminApplyMapper, AlumniAdminApply> implements AlumniAdminApplyService{

    @Autowired
    private AlumniAdminApplyMapper alumniAdminApplyMapper;

    @Override
    public AlumniAdminApply queryImageAdmin() {

        // selectOne returns null when the module has no row and raises an error when several rows
        // share this model_id, so one row per module is assumed. The other two getters differ only
        // in the eModelType value.
        QueryWrapper<AlumniAdminApply> queryWrapper = new QueryWrapper<>();
        queryWrapper.eq("model_id", eModelType.Image.getValue());
        AlumniAdminApply result = alumniAdminApplyMapper.selectOne(queryWrapper);
        return result;
    }

    @Override
    public AlumniAdminApply queryActivityAdmin() {
        QueryWrapper<AlumniAdminApply> queryWrapper = new QueryWrapper<>();
        queryWrapper.eq("model_id", eModelType.Activity.getValue());
        AlumniAdminApply result = alumniAdminApplyMapper.selectOne(queryWrapper);
        return result;
    }

    @Override
    public AlumniAdminApply queryEndorseAdmin() {
        QueryWrapper<AlumniAdminApply> queryWrapper = new QueryWrapper<>();
        queryWrapper.eq("model_id", eModelType.Endorse.getValue());
        AlumniAdminApply result = alumniAdminApplyMapper.selectOne(queryWrapper);
        return result;
    }

    @Override
    public boolean insertOrUpdateAdmin(AlumniAdminApply aaa) {
        // saveOrUpdate inserts when the entity's key is null or no row has that key, and otherwise
        // updates the row. It returns true when a row was written.
        boolean result=this.saveOrUpdate(aaa);
        return result;
    }
}
