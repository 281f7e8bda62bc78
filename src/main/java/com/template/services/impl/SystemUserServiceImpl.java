/*
 * Exposes system user data access through the base CRUD methods inherited from ServiceImpl over
 * SystemUserMapper, and has Spring inject the SMS code service and MySecurity beans.
 */
package com.template.services.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.template.config.MySecurity;
import com.template.mapper.SystemUserMapper;
import com.template.model.pojo.SystemUser;
import com.template.services.SystemUserService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SystemUserServiceImpl extends ServiceImpl<SystemUserMapper, SystemUser> implements SystemUserService {


    @Autowired
    SmsCodeServiceImpl smsCodeService;

    @Autowired
    MySecurity mySecurity;
}
