package com.template.services;

import com.baomidou.mybatisplus.extension.service.IService;
import com.template.model.pojo.SystemUser;

/**
 * <p>
 * 管理人员表 服务类
 * </p>
 */
public interface SystemUserService extends IService<SystemUser> {
}
