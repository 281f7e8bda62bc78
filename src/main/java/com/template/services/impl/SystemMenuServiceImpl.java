/*
 * Serves system menu data by passing each operation to the injected SystemMenuMapper. It returns
 * the full menu list in sort order, a view-object list from the mapper's own query, and handles
 * single inserts and deletes by id.
 */
package com.template.services.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.template.mapper.SystemMenuMapper;
import com.template.model.pojo.SystemMenu;
import com.template.model.vo.SystemMenuVo;
import com.template.services.SystemMenuService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 系统菜单 服务实现类
 * </p>
 *
 */
@Service
public class SystemMenuServiceImpl extends ServiceImpl<SystemMenuMapper, SystemMenu> implements SystemMenuService {

    @Autowired
    private SystemMenuMapper systemMenuMapper;

    @Override
    public List<SystemMenu> queryAllMenus() {
        QueryWrapper<SystemMenu> queryWrapper = new QueryWrapper<>();
        // Rows that share a sort value fall back to id order, so the list order is stable between
        // calls.
        queryWrapper.orderByAsc("sort", "id");
        return systemMenuMapper.selectList(queryWrapper);
    }

    @Override
    public List<SystemMenuVo> queryMenuVos() {
        return systemMenuMapper.queryMenuVos();
    }

    @Override
    public int insertSystemMenu(SystemMenu systemMenu) {
        // Returns the mapper's affected-row count, as MyBatis-Plus reports it.
        return systemMenuMapper.insert(systemMenu);
    }

    @Override
    public int deleteDataById(Integer id) {
        // The result is the number of rows removed, so 0 means no row matched that id.
        return systemMenuMapper.deleteById(id);
    }
}
