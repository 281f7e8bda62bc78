/*
 * Issues and checks image captchas keyed by a uuid the caller supplies. getCaptcha stores the
 * generated text with a five-minute expiry and renders an image only after that row is saved.
 * validate looks for a matching, unexpired row and deletes it on success, so each code passes at
 * most once. A uuid must therefore go through getCaptcha before validate can succeed for it.
 */
package com.template.services.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.google.code.kaptcha.Producer;
import com.template.mapper.SysCaptchaMapper;
import com.template.model.pojo.SysCaptcha;
import com.template.services.SysCaptchaService;

import java.awt.image.BufferedImage;
import java.util.Date;

import org.apache.commons.lang3.time.DateUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service
public class SysCaptchaServiceImpl extends ServiceImpl<SysCaptchaMapper, SysCaptcha> implements SysCaptchaService {

    @Autowired
    private Producer producer;

    @Autowired
    private SysCaptchaMapper sysCaptchaMapper;

    @Override
    public BufferedImage getCaptcha(String uuid) {
        // A null or blank uuid gets no image and nothing is stored.
        if(!StringUtils.hasText(uuid)){
            return null;
        }

        //生成文字验证码
        String code = producer.createText();

        SysCaptcha captchaEntity = new SysCaptcha();
        captchaEntity.setUuid(uuid);
        captchaEntity.setCode(code);
        //5分钟后过期
        captchaEntity.setExpireTime(DateUtils.addMinutes(new Date(), 5));
        int insertCaptcha = sysCaptchaMapper.insert(captchaEntity);
        // If nothing was stored, no image is returned, so any image shown to a user has a row to
        // validate against.
        if (insertCaptcha<=0){
            return null;
        }
        return producer.createImage(code);
    }

    @Override
    public boolean validate(String uuid, String code) {
        QueryWrapper<SysCaptcha> scm = new QueryWrapper<SysCaptcha>();
        scm.eq("uuid",uuid);
        scm.eq("code",code);
        // Only rows with expire_time at or after now match, so a code fails once its five minutes
        // have passed.
        scm.ge("expire_time",new Date());
        SysCaptcha SC = sysCaptchaMapper.selectOne(scm);
        if(SC != null){
            // Deleting on a match makes the code single-use. A wrong code deletes nothing, so
            // retries stay possible until expiry.
            sysCaptchaMapper.deleteById(SC.getId());
        }
        return SC != null;
    }
}
