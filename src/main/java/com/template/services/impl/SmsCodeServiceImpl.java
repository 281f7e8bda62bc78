package com.template.services.impl;

import org.springframework.stereotype.Service;

/**
 * 短信验证码服务
 */
@Service
public class SmsCodeServiceImpl {
}
