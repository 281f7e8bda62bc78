/*
 * Creates a six-digit SMS code with a random UUID key and a five-minute expiry, stores it through
 * the captcha mapper, and returns the stored entity, or null when no row was inserted.
 */
package com.template.services.impl;

import com.template.mapper.SysCaptchaMapper;
import com.template.model.pojo.SysCaptcha;
import com.template.services.SmsCodeService;

import java.security.SecureRandom;
import java.util.Date;
import java.util.UUID;

import org.apache.commons.lang3.time.DateUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 短信验证码服务
 */
@Service
public class SmsCodeServiceImpl implements SmsCodeService {

    private static final SecureRandom RANDOM = new SecureRandom();

    @Autowired
    private SysCaptchaMapper sysCaptchaMapper;

    @Override
    public SysCaptcha insertSmsCode() {
        SysCaptcha captchaEntity = new SysCaptcha();
        captchaEntity.setUuid(UUID.randomUUID().toString());
        // nextInt(1000000) gives 0 to 999999, and %06d pads with zeros, so 42 becomes "000042".
        captchaEntity.setCode(String.format("%06d", RANDOM.nextInt(1000000)));
        //5分钟后过期
        captchaEntity.setExpireTime(DateUtils.addMinutes(new Date(), 5));
        int result = sysCaptchaMapper.insert(captchaEntity);
        return result > 0 ? captchaEntity : null;
    }
}
