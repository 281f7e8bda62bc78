package com.template.config;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.template.annotation.PassToken;
import com.template.common.utils.JWTUtil;
import com.template.model.result.CommonResult;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.context.annotation.Configuration;
import org.springframework.http.MediaType;
import org.springframework.util.StringUtils;
import org.springframework.web.method.HandlerMethod;
import org.springframework.web.servlet.HandlerInterceptor;
import org.springframework.web.servlet.config.annotation.InterceptorRegistry;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurer;

/**
 * 接口令牌校验：除 @PassToken 标注的方法外，请求头 token 须为有效令牌，校验通过后将用户ID存入请求属性 userId。
 */
@Configuration
public class MySecurity implements WebMvcConfigurer, HandlerInterceptor {

    public static final String TOKEN_HEADER = "token";

    @Override
    public void addInterceptors(InterceptorRegistry registry) {
        registry.addInterceptor(this).addPathPatterns("/api/**");
    }

    @Override
    public boolean preHandle(HttpServletRequest request, HttpServletResponse response, Object handler) throws Exception {
        // Handlers that aren't controller methods, such as static resources, pass without a token.
        if (!(handler instanceof HandlerMethod) || ((HandlerMethod) handler).hasMethodAnnotation(PassToken.class)) {
            return true;
        }
        String token = request.getHeader(TOKEN_HEADER);
        if (!StringUtils.hasText(token)) {
            return refuse(response, "无令牌，请重新登录");
        }
        try {
            // Any verify failure, whether bad signature, expiry or a non-numeric audience, falls
            // to the catch below.
            request.setAttribute("userId", JWTUtil.verify(token));
            return true;
        } catch (Exception e) {
            return refuse(response, "令牌无效或已过期，请重新登录");
        }
    }

    private boolean refuse(HttpServletResponse response, String msg) throws Exception {
        response.setStatus(HttpServletResponse.SC_UNAUTHORIZED);
        response.setContentType(MediaType.APPLICATION_JSON_VALUE);
        response.setCharacterEncoding("UTF-8");
        // Returning false stops the chain, so the body written here is the whole reply; a fresh
        // ObjectMapper serializes it each time.
        response.getWriter().write(new ObjectMapper().writeValueAsString(CommonResult.fail(msg)));
        return false;
    }
}
