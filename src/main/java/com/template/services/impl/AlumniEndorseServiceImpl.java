/*
 * Spring service for endorsement records. Simple writes and id lookups go to the MyBatis-Plus
 * mapper, and every list is a paged custom mapper query. Each paged method builds a Page from the
 * page number and size, passes it with its filters to the mapper, and wraps the resulting IPage in
 * PageUtils. applicationRecordDatas is the only method that shapes a filter itself. It turns a
 * week or month selector into a create_time range fragment, using TimeExchange, before calling the
 * mapper.
 */
package com.template.services.impl;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.template.common.utils.TimeExchange;
import com.template.mapper.AlumniEndorseMapper;
import com.template.model.enumModel.eTimeType;
import com.template.model.pojo.AlumniEndorse;
import com.template.model.result.PageUtils;
import com.template.model.vo.AlumniEndorseApplyPageVo;
import com.template.model.vo.AlumniEndorsePageVo;
import com.template.model.vo.ApplicationRecordPageVo;
import com.template.model.vo.MoblieEndorsePageVo;
import com.template.services.AlumniEndorseService;

import java.util.Objects;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AlumniEndorseServiceImpl extends ServiceImpl<AlumniEndorseMapper, AlumniEndorse> implements AlumniEndorseService{

    /**
     * Injected by Spring; all reads and writes below go through it.
     */
    @Autowired
    private AlumniEndorseMapper alumniEndorseMapper;


//**********************************************************addon
    @Override
    public int insertAlumniEndorse(AlumniEndorse au) {
        // Returns the affected-row count, 1 on success, not the new id.
        int result = alumniEndorseMapper.insert(au);
        return result;
    }

    @Override
    public int updateAlumniEndorse(AlumniEndorse au) {
        // Returns 0 when no row has the entity's id.
        int result = alumniEndorseMapper.updateById(au);
        return result;
    }


    @Override
    public AlumniEndorse queryDataById(Integer id) {
        // Returns null when no row has this id.
        AlumniEndorse result = alumniEndorseMapper.selectById(id);
        return result;
    }



    @Override
    public int deleteDataById(Integer id) {
        // Returns the affected-row count, 0 for an unknown id.
        int result = alumniEndorseMapper.deleteById(id);
        return result;
    }


//**********************************************************index
    @Override
    public PageUtils<AlumniEndorsePageVo> alumniEndorsePageDatas(int currentPage, int pageCount, Integer collegeId, Integer periodId, Integer majorId, Integer classId, String startTime, String endTime, String keyword) {
        // Page number first, then size, so (3, 10) covers rows 21 to 30.
        Page<AlumniEndorsePageVo> page = new Page<>(currentPage, pageCount);
        // All seven filters go to the mapper as given; this method sets no defaults.
        IPage<AlumniEndorsePageVo> result = alumniEndorseMapper.alumniEndorsePageDatas(page, collegeId, periodId, majorId, classId, startTime, endTime, keyword);
        return new PageUtils<>(result);
    }


//**********************************************************apply
    @Override
    public PageUtils<AlumniEndorseApplyPageVo> alumniEndorsePageApplyDatas(int currentPage, int pageCount, Integer userId, Integer collegeId, Integer periodId, Integer majorId, Integer classId, String startTime, String endTime, String keyword, String name, Integer isPass) {
        Page<AlumniEndorseApplyPageVo> page = new Page<>(currentPage, pageCount);
        // Besides the index filters, this passes userId, name and isPass to the mapper's apply
        // query.
        IPage<AlumniEndorseApplyPageVo> result = alumniEndorseMapper.alumniEndorsePageApplyDatas(page, userId, collegeId, periodId, majorId, classId, startTime, endTime, keyword, name, isPass);
        return new PageUtils<>(result);
    }


//**********************************************************mobile
    @Override
    public PageUtils<MoblieEndorsePageVo> mobileEndorsePageDatas(int currentPage, int pageCount, String keyword) {
        Page<MoblieEndorsePageVo> page = new Page<>(currentPage, pageCount);
        // Only the keyword filter is passed; no user or status arguments exist for this query.
        IPage<MoblieEndorsePageVo> result = alumniEndorseMapper.mobileEndorsePageDatas(page, keyword);
        return new PageUtils<>(result);
    }


    @Override
    public PageUtils<ApplicationRecordPageVo> applicationRecordDatas(int currentPage, int pageCount, Integer userId, Integer weekType) {
        Page<ApplicationRecordPageVo> page = new Page<>(currentPage, pageCount);
        // Stays null unless weekType matches Week or Month. In those cases it holds SQL text that
        // the mapper receives as a string, rather than as date values.
        String weekTypeStr = null;
        // A null weekType matches neither type and means no time filter.
        if (Objects.equals(weekType, eTimeType.Week.getValue())) {
            // Index 0 of the returned frame is the range start and index 1 its end; the frame is
            // fetched once for each index.
            String weekStart = TimeExchange.getCurrentWeekTimeFrame()[0];
            String weekEnd = TimeExchange.getCurrentWeekTimeFrame()[1];
            // Both bounds go in single quotes after a leading " and ". With start S and end E it
            // reads " and ae.create_time between 'S' and 'E' ", which refers to the ae alias.
            weekTypeStr = " and ae.create_time between '" + weekStart + "' and '" + weekEnd + "' ";
        } else if (Objects.equals(weekType, eTimeType.Month.getValue())) {
            // The month frame is computed for TimeExchange.getDate(), with the same start and end
            // indexing as the week case.
            String monthStart = TimeExchange.getCurrentMonthTimeFrame(TimeExchange.getDate())[0];
            String monthEnd = TimeExchange.getCurrentMonthTimeFrame(TimeExchange.getDate())[1];
            weekTypeStr = " and ae.create_time between '" + monthStart + "' and '" + monthEnd + "' ";
        }
        // userId and the fragment, which may be null, go to the mapper together with the page.
        IPage<ApplicationRecordPageVo> result = alumniEndorseMapper.applicationRecordDatas(page, userId, weekTypeStr);
        return new PageUtils<>(result);
    }


    @Override
    public PageUtils<ApplicationRecordPageVo> applicationMyRecordDatas(int currentPage, int pageCount, Integer userId, String name) {
        Page<ApplicationRecordPageVo> page = new Page<>(currentPage, pageCount);
        // Passes the user id and name filter to the mapper's own-records query.
        IPage<ApplicationRecordPageVo> result = alumniEndorseMapper.applicationMyRecordDatas(page, userId, name);
        return new PageUtils<>(result);
    }


    @Override
    public PageUtils<ApplicationRecordPageVo> applicationApproveRecordDatas(int currentPage, int pageCount, Integer userId, String name) {
        Page<ApplicationRecordPageVo> page = new Page<>(currentPage, pageCount);
        // Same flow as applicationMyRecordDatas, but it calls the approval query.
        IPage<ApplicationRecordPageVo> result = alumniEndorseMapper.applicationApproveRecordDatas(page, userId, name);
        return new PageUtils<>(result);
    }


}
