package com.template.services;

import com.baomidou.mybatisplus.extension.service.IService;
import com.template.model.pojo.SystemMenu;
import com.template.model.vo.SystemMenuVo;

import java.util.List;

/**
 * Service for system menus, on the MyBatis-Plus IService.
 */
public interface SystemMenuService extends IService<SystemMenu> {
    /**
     * 查询所有菜单（按排序）
     * @return
     */
    List<SystemMenu> queryAllMenus();

    /**
     * 通过sql查询所有菜单
     * @return
     */
    List<SystemMenuVo> queryMenuVos();

    /**
     * 新增菜单，新主键回填到 systemMenu.id
     * @param systemMenu
     * @return
     */
    int insertSystemMenu(SystemMenu systemMenu);

    /**
     * 根据id删除菜单
     * @param id
     * @return
     */
    int deleteDataById(Integer id);
}
