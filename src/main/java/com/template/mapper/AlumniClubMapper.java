package com.template.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.template.model.pojo.AlumniClub;
import com.template.model.vo.ClubExcelVo;
import com.template.model.vo.OtherClubVo;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * <p>
 * 校友会 Mapper 接口
 * </p>
 *
 */
@Repository
public interface AlumniClubMapper extends BaseMapper<AlumniClub> {
    //查询校友会
    List<ClubExcelVo> queryClubDatas(@Param("name")String name, @Param("userName") String userName,
                                     @Param("startTime") String startTime, @Param("endTime") String endTime,@Param("categoryId") Integer categoryId);
    //查询校友会
    IPage<AlumniClub> queryClubPages(IPage<AlumniClub> pagination, @Param("name") String name, @Param("userName") String userName,
                                     @Param("startTime") String startTime, @Param("endTime") String endTime,@Param("categoryId") Integer categoryId);

    //校友会概况
    List<OtherClubVo> CategoryCountDatas();
}
