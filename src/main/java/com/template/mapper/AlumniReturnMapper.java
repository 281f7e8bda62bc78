package com.template.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.template.model.pojo.AlumniReturn;
import com.template.model.vo.ApplicationReturnPageVo;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * <p>
 * 校友归来 Mapper 接口
 * </p>
 *
 */
@Repository
public interface AlumniReturnMapper extends BaseMapper<AlumniReturn> {
    //查询校友归来服务列表
    IPage<ApplicationReturnPageVo> applicationReturnDatas(IPage<ApplicationReturnPageVo> page, @Param("userId")Integer userId,@Param("weekType") String weekType);
}
