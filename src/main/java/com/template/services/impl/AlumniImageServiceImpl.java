/*
 * Spring service for image records. Insert, update, lookup and delete go directly to the
 * MyBatis-Plus mapper. Each list is a paged custom mapper query whose filters pass through
 * unchanged. Every paged method builds a Page from the page number and size, calls the matching
 * mapper method, and wraps the IPage in PageUtils. Unlike the update and delete methods, insert
 * returns the entity's id instead of a row count.
 */
package com.template.services.impl;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.template.mapper.AlumniImageMapper;
import com.template.model.pojo.AlumniImage;
import com.template.model.result.PageUtils;
import com.template.model.vo.ImageApplyPageVo;
import com.template.model.vo.ImageMobilePageVo;
import com.template.model.vo.ImageMyPageVo;
import com.template.model.vo.ImagePageVo;
import com.template.services.AlumniImageService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AlumniImageServiceImpl extends ServiceImpl<AlumniImageMapper, AlumniImage> implements AlumniImageService{

    /**
     * Injected by Spring; every method below calls it directly.
     */
    @Autowired
    private AlumniImageMapper alumniImageMapper;



//**********************************************************addon

    @Override
    public int insertAlumniImage(AlumniImage au) {
        // The row count from insert is discarded; the result depends on the insert leaving the new
        // id on this same entity object.
        alumniImageMapper.insert(au);
        // getId() is unboxed to int, so a null id after the insert throws NullPointerException
        // instead of returning.
        return au.getId();
    }


    @Override
    public int updateAlumniImage(AlumniImage au) {
        // Returns the affected-row count, 0 when no row has the entity's id.
        int result = alumniImageMapper.updateById(au);
        return result;
    }


    @Override
    public AlumniImage queryDataById(Integer id) {
        // Returns null when the id is unknown.
        AlumniImage result = alumniImageMapper.selectById(id);
        return result;
    }



    @Override
    public int deleteDataById(Integer id) {
        // Returns 0 when no row has this id.
        int result = alumniImageMapper.deleteById(id);
        return result;
    }



//**********************************************************table
    @Override
    public PageUtils<ImagePageVo> imagePageDatas(int currentPage, int pageCount, String userName, String orgName, Integer collegeId, Integer periodId, Integer majorId, Integer classId) {
        // Page number first, then size, so (1, 10) is the first ten rows.
        Page<ImagePageVo> page = new Page<>(currentPage, pageCount);
        // The six filters pass straight through; this method sets no defaults for missing values.
        IPage<ImagePageVo> result = alumniImageMapper.imagePageDatas(page, userName, orgName, collegeId, periodId, majorId, classId);
        return new PageUtils<>(result);
    }


//**********************************************************apply
    @Override
    public PageUtils<ImageApplyPageVo> imageApplyPageDatas(int currentPage, int pageCount, Integer userId, String userName, String orgName, Integer collegeId, Integer periodId, Integer majorId, Integer classId, Integer isPass, String startTime, String endTime) {
        Page<ImageApplyPageVo> page = new Page<>(currentPage, pageCount);
        // Adds userId, isPass and the two create-time bounds to the filters of imagePageDatas.
        IPage<ImageApplyPageVo> result = alumniImageMapper.imageApplyPageDatas(page, userId, userName, orgName,
                collegeId, periodId, majorId, classId, isPass, startTime, endTime);
        return new PageUtils<>(result);
    }


//**********************************************************mobile
    @Override
    public PageUtils<ImageMobilePageVo> imageMobilePageDatas(int currentPage, int pageCount, String keyword, Integer categoryId) {
        Page<ImageMobilePageVo> page = new Page<>(currentPage, pageCount);
        // keyword and categoryId go to the mapper exactly as received, including null.
        IPage<ImageMobilePageVo> result = alumniImageMapper.imageMobilePageDatas(page, keyword, categoryId);
        return new PageUtils<>(result);
    }

    @Override
    public PageUtils<ImageMyPageVo> imageMyPageDatas(int currentPage, int pageCount, Integer userId, Integer isPass) {
        Page<ImageMyPageVo> page = new Page<>(currentPage, pageCount);
        // Pairs userId with an isPass filter. The two name-based variants below return the same
        // ImageMyPageVo type.
        IPage<ImageMyPageVo> result = alumniImageMapper.imageMyPageDatas(page, userId,isPass);
        return new PageUtils<>(result);
    }


    @Override
    public PageUtils<ImageMyPageVo> imageMyApplyPageDatas(int currentPage, int pageCount, Integer userId, String name) {
        Page<ImageMyPageVo> page = new Page<>(currentPage, pageCount);
        // Passes userId and the name filter to the mapper's own-applications query.
        IPage<ImageMyPageVo> result = alumniImageMapper.imageMyApplyPageDatas(page, userId, name);
        return new PageUtils<>(result);
    }


    @Override
    public PageUtils<ImageMyPageVo> imageApproveApplyPageDatas(int currentPage, int pageCount, Integer userId, String name) {
        Page<ImageMyPageVo> page = new Page<>(currentPage, pageCount);
        // Same flow and result type as imageMyApplyPageDatas, but it calls the approval query.
        IPage<ImageMyPageVo> result = alumniImageMapper.imageApproveApplyPageDatas(page, userId, name);
        return new PageUtils<>(result);
    }


}
