/*
 * Manages alumni activities by inserting, updating, selecting and deleting one row by id through
 * the injected mapper, plus five paged searches. Each search wraps the page number and size in a
 * Page, forwards every filter argument unchanged to a custom mapper query, and wraps the returned
 * IPage in PageUtils. All filtering happens inside those mapper queries, including the time ranges
 * passed as strings and the stateStr and isPass filters. How blank or null arguments behave is
 * therefore decided by that SQL.
 */
package com.template.services.impl;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.template.mapper.AlumniActivityMapper;
import com.template.model.pojo.AlumniActivity;
import com.template.model.result.PageUtils;
import com.template.model.vo.AlumniActivityApplyPageVo;
import com.template.model.vo.AlumniActivityPageVo;
import com.template.model.vo.AlumniMyActivityPageVo;
import com.template.services.AlumniActivityService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
* <p>
    *  服务实现类
    * </p>
*
*/
@Service
public class AlumniActivityServiceImpl extends ServiceImpl<AlumniActivityMapper, AlumniActivity> implements AlumniActivityService{

@Autowired
private AlumniActivityMapper alumniActivityMapper;


@Override
public int insertAlumniActivity(AlumniActivity au){
    int result = alumniActivityMapper.insert(au);
    return result;
}

@Override
public int updateAlumniActivity(AlumniActivity au){
        // Returns the number of rows updated by primary key, so 0 means no activity has that id.
        int result = alumniActivityMapper.updateById(au);
        return result;
        }

@Override
public AlumniActivity queryDataById(Integer id){
        AlumniActivity result = alumniActivityMapper.selectById(id);
        return result;
        }

@Override
public int deleteDataById(Integer id){
        int result = alumniActivityMapper.deleteById(id);
        return result;
        }

/**
 * The fourteen filter arguments after pageCount are passed to the mapper in the same order.
 * Several of them are adjacent Strings, so reordering them here or in the mapper would still
 * compile but would silently swap the filters.
 */
@Override
public PageUtils<AlumniActivityPageVo> queryActivityPages(int currentPage, int pageCount, String userName, Integer collegeId, Integer periodId, Integer majorId, Integer classId, String orgName, String theme,
                                                          String stateStr, String createStartTime, String createEndTime,String startTime,String endTime,String signsTime,String signeTime) {
        Page<AlumniActivityPageVo> page=new Page<>(currentPage,pageCount);
        IPage<AlumniActivityPageVo> result= alumniActivityMapper.queryActivityPages(page, userName, collegeId, periodId, majorId, classId, orgName, theme,
                stateStr, createStartTime, createEndTime, startTime, endTime, signsTime, signeTime);
        return new PageUtils<AlumniActivityPageVo>(result);
        }

/**
 * Differs from queryActivityPages by adding userId and by taking an Integer isPass where that
 * method takes stateStr. Its fifteen filter arguments keep their order when passed on.
 */
@Override
public PageUtils<AlumniActivityApplyPageVo> queryActivityApplyPages(int currentPage, int pageCount, Integer userId, String userName, Integer collegeId, Integer periodId, Integer majorId, Integer classId, String orgName, String theme, Integer isPass, String createStartTime, String createEndTime,
                                                                    String startTime,String endTime,String signsTime,String signeTime) {
        Page<AlumniActivityApplyPageVo> page=new Page<>(currentPage,pageCount);
        IPage<AlumniActivityApplyPageVo>  result= alumniActivityMapper.queryActivityApplyPages(page, userId, userName, collegeId, periodId, majorId, classId, orgName, theme,
        isPass, createStartTime, createEndTime, startTime, endTime, signsTime, signeTime);
        return new PageUtils<AlumniActivityApplyPageVo>(result);
        }

/**
 * isPass is an Integer and reaches the mapper as given, so null is accepted here and its meaning
 * is set by the mapper query.
 */
@Override
public PageUtils<AlumniMyActivityPageVo> queryMyActivityPages(int currentPage, int pageCount, Integer userId,Integer isPass) {
    Page<AlumniMyActivityPageVo> page=new Page<>(currentPage,pageCount);
    IPage<AlumniMyActivityPageVo> result=alumniActivityMapper.queryMyActivityPages(page,userId,isPass);
    return new PageUtils<AlumniMyActivityPageVo>(result);
}

@Override
public PageUtils<AlumniMyActivityPageVo> queryMyActivityApplyPages(int currentPage, int pageCount, Integer userId, String keyword) {
    // The keyword is forwarded untouched, and all matching against it is done in the mapper's SQL.
    Page<AlumniMyActivityPageVo> page=new Page<>(currentPage,pageCount);
    IPage<AlumniMyActivityPageVo> result=alumniActivityMapper.queryMyActivityApplyPages(page,userId,keyword);
    return new PageUtils<AlumniMyActivityPageVo>(result);
}

/**
 * Unlike queryMyActivityApplyPages, the approve query takes userName where that method takes
 * keyword, though both return pages of AlumniMyActivityPageVo.
 */
@Override
public PageUtils<AlumniMyActivityPageVo> queryApproveActivityApplyPages(int currentPage, int pageCount, Integer userId, String userName) {
    Page<AlumniMyActivityPageVo> page=new Page<>(currentPage,pageCount);
    IPage<AlumniMyActivityPageVo> result=alumniActivityMapper.queryApproveActivityApplyPages(page,userId,userName);
    return new PageUtils<AlumniMyActivityPageVo>(result);
}
}
