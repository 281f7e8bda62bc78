package com.template.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.template.model.pojo.AlumniUser;
import com.template.model.vo.UserVo;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * <p>
 * 校友用户列表 Mapper 接口
 * </p>
 *
 */
@Repository
public interface AlumniUserMapper extends BaseMapper<AlumniUser> {
    //获取校友列表
    List<AlumniUser> queryUsers(@Param("keyword") String keyword);

    //获取校友列表
    IPage<UserVo> queryUserPages(IPage<UserVo> page,@Param("departmentIds") List<Integer> departmentIds);
}
