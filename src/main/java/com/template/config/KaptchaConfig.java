/*
 * Supplies the image captcha Producer bean.
 */
package com.template.config;

import com.google.code.kaptcha.Producer;
import com.google.code.kaptcha.impl.DefaultKaptcha;
import com.google.code.kaptcha.util.Config;

import java.util.Properties;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * 图片验证码生成器
 */
@Configuration
public class KaptchaConfig {

    @Bean
    public Producer producer() {
        Properties properties = new Properties();
        // No border and five characters per code; all other settings keep DefaultKaptcha's
        // defaults.
        properties.put("kaptcha.border", "no");
        properties.put("kaptcha.textproducer.char.length", "5");
        DefaultKaptcha defaultKaptcha = new DefaultKaptcha();
        defaultKaptcha.setConfig(new Config(properties));
        return defaultKaptcha;
    }
}
