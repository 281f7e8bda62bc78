package com.template.services;

import com.baomidou.mybatisplus.extension.service.IService;
import com.template.model.pojo.SysCaptcha;

import java.awt.image.BufferedImage;

/**
 * Service for image captchas, on the MyBatis-Plus IService. getCaptcha renders an image for a
 * uuid, and validate later checks the submitted code against that same uuid.
 */
public interface SysCaptchaService extends IService<SysCaptcha> {
    /**
     * 获取图片验证码
     * @param uuid
     * @return
     */
    BufferedImage getCaptcha(String uuid);

    /**
     * 验证码效验
     * @param uuid
     * @param code
     * @return
     */
    boolean validate(String uuid, String code);
}
