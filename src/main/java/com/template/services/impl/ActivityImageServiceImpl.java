/*
 * Serves activity image sign-up records by passing each call to the injected mapper. It can
 * insert, update, select or delete one row by id, run paged queries by creator and pass status or
 * through custom mapper queries, and list the approved images of an activity. Paged methods build
 * a Page from the page number and size, run the query, and wrap the resulting IPage in PageUtils.
 */
package com.template.services.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.template.mapper.ActivityImageMapper;
import com.template.model.enumModel.ePassType;
import com.template.model.pojo.ActivityImage;
import com.template.model.result.PageUtils;
import com.template.model.vo.ActivityImageApplyVo;
import com.template.model.vo.ActivityMyImageApplyVo;
import com.template.services.ActivityImageService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
* <p>
    * 活动随手拍报名表 服务实现类
    * </p>
*
*/
@Service
public class ActivityImageServiceImpl extends ServiceImpl<ActivityImageMapper, ActivityImage> implements ActivityImageService{

@Autowired
private ActivityImageMapper activityImageMapper;


@Override
public int insertActivityImage(ActivityImage au){
    int result = activityImageMapper.insert(au);
    return result;
}

@Override
public int updateActivityImage(ActivityImage au){
        // Updates by primary key and returns the number of rows changed, so 0 means no record had
        // that id.
        int result = activityImageMapper.updateById(au);
        return result;
        }

@Override
public ActivityImage queryDataById(Integer id){
        ActivityImage result = activityImageMapper.selectById(id);
        return result;
        }

@Override
public int deleteDataById(Integer id){
        int result = activityImageMapper.deleteById(id);
        return result;
        }

@Override
public PageUtils<ActivityImage> queryActivityImagePages(int currentPage,int pageCount,Integer userId,int isPass){
    // The first page is 1, and the results are one creator's records with the newest create_time
    // first.
    Page<ActivityImage> page=new Page<>(currentPage, pageCount);
    QueryWrapper<ActivityImage> queryWrapper = new QueryWrapper<>();
    // A null userId still adds create_user = NULL, which SQL never matches, so the page comes back
    // empty.
    queryWrapper.eq("create_user",userId);
    // A value above All's value narrows the results to that is_pass; All's value or anything lower
    // returns every status.
    if(isPass>ePassType.All.getValue()){//是否通过筛选，0 表示全部
        queryWrapper.eq("is_pass",isPass);
    }
    queryWrapper.orderByDesc("create_time");

    IPage<ActivityImage> result=activityImageMapper.selectPage(page,queryWrapper);
    return new PageUtils<ActivityImage>(result);
}

@Override
public PageUtils<ActivityImageApplyVo> activityImagePageDatas(int currentPage, int pageCount, Integer userId) {
    Page<ActivityImageApplyVo> page=new Page<>(currentPage,pageCount);
    // The mapper's custom query does all of the filtering; this method only passes userId on.
    IPage<ActivityImageApplyVo> data=activityImageMapper.activityImagePageDatas(page,userId);
    return new PageUtils<ActivityImageApplyVo>(data);
}

@Override
public PageUtils<ActivityMyImageApplyVo> activityMyImagePageDatas(int currentPage, int pageCount, Integer userId, String name) {
    Page<ActivityMyImageApplyVo> page=new Page<>(currentPage,pageCount);
    // name is forwarded without trimming or blank checks, so how it matches is up to the mapper
    // query.
    IPage<ActivityMyImageApplyVo> data=activityImageMapper.activityMyImagePageDatas(page,userId,name);
    return new PageUtils<ActivityMyImageApplyVo>(data);
}

@Override
public java.util.List<ActivityImage> queryActivityImages(Integer activityId) {
    QueryWrapper<ActivityImage> queryWrapper = new QueryWrapper<>();
    queryWrapper.eq("activity_id",activityId);
    // The result is neither paged nor ordered: it holds every image of the activity whose is_pass
    // equals Passed, or is an empty list.
    queryWrapper.eq("is_pass",ePassType.Passed.getValue());

    java.util.List<ActivityImage> result = activityImageMapper.selectList(queryWrapper);
    return result;
}

@Override
public PageUtils<ActivityMyImageApplyVo> activityApproveImagePageDatas(int currentPage, int pageCount, Integer userId, String name) {
    Page<ActivityMyImageApplyVo> page=new Page<>(currentPage,pageCount);
    // Works the same way as activityMyImagePageDatas but runs the mapper's approve query instead.
    IPage<ActivityMyImageApplyVo> data=activityImageMapper.activityApproveImagePageDatas(page,userId,name);
    return new PageUtils<ActivityMyImageApplyVo>(data);
}
}
