/*
 * Handles alumni return records: insert, update, fetch and delete by id, and a paged listing that
 * can be narrowed to the current week or month. The listing turns TimeExchange date bounds into an
 * SQL fragment. It passes that fragment, the page and the user id to a custom mapper query and
 * wraps the IPage in PageUtils.
 */
package com.template.services.impl;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.template.common.utils.TimeExchange;
import com.template.mapper.AlumniReturnMapper;
import com.template.model.enumModel.eTimeType;
import com.template.model.pojo.AlumniReturn;
import com.template.model.result.PageUtils;
import com.template.model.vo.ApplicationReturnPageVo;
import com.template.services.AlumniReturnService;

import java.util.Objects;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AlumniReturnServiceImpl extends ServiceImpl<AlumniReturnMapper, AlumniReturn> implements AlumniReturnService {

    @Autowired
    private AlumniReturnMapper alumniReturnMapper;

    @Override
    public int insertAlumniReturn(AlumniReturn au) {
        // Unlike the organisation and user inserts, this returns the mapper's affected-row count,
        // not the new id.
        int result = alumniReturnMapper.insert(au);
        return result;
    }

    @Override
    public int updateAlumniReturn(AlumniReturn au) {
        int result = alumniReturnMapper.updateById(au);
        return result;
    }

    @Override
    public AlumniReturn queryDataById(Integer id) {
        AlumniReturn result = alumniReturnMapper.selectById(id);
        return result;
    }

    @Override
    public int deleteDataById(Integer id) {
        // Returns 0 when no row has this id.
        int result = alumniReturnMapper.deleteById(id);
        return result;
    }

    /**
     * 按本周或本月时间范围分页查询申请数据
     */
    @Override
    public PageUtils<ApplicationReturnPageVo> applicationReturnDatas(int currentPage, int pageCount, Integer userId, Integer weekType) {
        // The Page constructor takes the page number first and the page size second.
        Page<ApplicationReturnPageVo> page = new Page<>(currentPage, pageCount);
        String weekTypeStr = null;
        // A null weekType matches neither type and means no time filter.
        if (Objects.equals(weekType, eTimeType.Week.getValue())) {
            // Index 0 of the time frame is the start and index 1 the end. The fragment begins with
            // " and ", so it can only be appended after an existing condition in the mapper's SQL.
            String weekStart = TimeExchange.getCurrentWeekTimeFrame()[0];
            String weekEnd = TimeExchange.getCurrentWeekTimeFrame()[1];
            weekTypeStr = " and create_time between '" + weekStart + "' and '" + weekEnd + "' ";
        } else if (Objects.equals(weekType, eTimeType.Month.getValue())) {
            // The month bounds are taken for the date returned by TimeExchange.getDate().
            String monthStart = TimeExchange.getCurrentMonthTimeFrame(TimeExchange.getDate())[0];
            String monthEnd = TimeExchange.getCurrentMonthTimeFrame(TimeExchange.getDate())[1];
            weekTypeStr = " and create_time between '" + monthStart + "' and '" + monthEnd + "' ";
        }
        // weekTypeStr reaches the mapper as null when no time filter was chosen.
        IPage<ApplicationReturnPageVo> result = alumniReturnMapper.applicationReturnDatas(page, userId, weekTypeStr);
        return new PageUtils<>(result);
    }
}
