/*
 * Fills audit columns when MyBatis-Plus inserts or updates an entity, taking the acting user's id
 * from the "userId" attribute of the current servlet request. Both fill methods call
 * getHttpServletRequest, which yields null when no request is bound to the thread. In that case
 * inserts still get timestamps, user "0" and deleted = 0, while updates are left untouched.
 */
package com.template.handler;

import com.baomidou.mybatisplus.core.handlers.MetaObjectHandler;

import java.util.Date;

import javax.servlet.http.HttpServletRequest;

import org.apache.ibatis.reflection.MetaObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;
import org.springframework.web.context.request.RequestAttributes;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

/**
 * Registered as a Spring bean so MyBatis-Plus picks it up as its MetaObjectHandler.
 */
@Component
public class MyMetaObjectHandler implements MetaObjectHandler {

    private final static Logger log = LoggerFactory.getLogger(MyMetaObjectHandler.class);

    @Override
    public void insertFill(MetaObject metaObject) {
        HttpServletRequest request = getHttpServletRequest();

        if (request != null) {
            // An absent attribute becomes "0", and any stored type is turned into text, so an
            // Integer 42 becomes "42".
            String user_id = request.getAttribute("userId") == null ? "0" : request.getAttribute("userId").toString();

            log.info("start insert fill.....");
            this.setFieldValByName("createTime", new Date(), metaObject);
            this.setFieldValByName("updateTime", new Date(), metaObject);
            this.setFieldValByName("createUser", user_id, metaObject);
            this.setFieldValByName("updateUser", user_id, metaObject);
            // Each inserted row starts with deleted set to 0, whatever the caller set.
            this.setFieldValByName("deleted", 0, metaObject);
        } else {
            // With no request, the user columns get "0", the same value used when the attribute is
            // missing.
            this.setFieldValByName("createTime", new Date(), metaObject);
            this.setFieldValByName("updateTime", new Date(), metaObject);
            this.setFieldValByName("createUser", "0", metaObject);
            this.setFieldValByName("updateUser", "0", metaObject);
            this.setFieldValByName("deleted", 0, metaObject);
        }
    }

    @Override
    public void updateFill(MetaObject metaObject) {
        HttpServletRequest request = getHttpServletRequest();

        // This method has no else branch, so with no request, updateTime and updateUser keep
        // whatever the entity already holds.
        if (request != null){
            String user_id = request.getAttribute("userId") == null ? "0" : request.getAttribute("userId").toString();

            log.info("start update fill.....");
            this.setFieldValByName("updateTime", new Date(), metaObject);
            this.setFieldValByName("updateUser",user_id, metaObject);
        }
    }

    private HttpServletRequest getHttpServletRequest() {
        RequestAttributes requestAttributes = RequestContextHolder.getRequestAttributes();
        // RequestContextHolder returns null outside a request. Casting null is allowed, so the
        // null check on the next line covers that case.
        ServletRequestAttributes attributes = (ServletRequestAttributes) requestAttributes;
        return attributes == null ? null : attributes.getRequest();
    }
}
