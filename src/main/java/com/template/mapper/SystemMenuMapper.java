package com.template.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.template.model.pojo.SystemMenu;
import com.template.model.vo.SystemMenuVo;

import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * <p>
 * 系统菜单 Mapper 接口
 * </p>
 *
 */
@Repository
public interface SystemMenuMapper extends BaseMapper<SystemMenu> {
    /**
     * All menus as SystemMenuVo, ordered by sort then id.
     */
    List<SystemMenuVo> queryMenuVos();
}
