package com.template.services;

import com.template.model.pojo.SysCaptcha;

/**
 * SMS codes, kept as captchas so that SysCaptchaService.validate checks them.
 */
public interface SmsCodeService {
    /**
     * 生成六位短信验证码并保存（5分钟有效），失败返回 null
     * @return
     */
    SysCaptcha insertSmsCode();
}
