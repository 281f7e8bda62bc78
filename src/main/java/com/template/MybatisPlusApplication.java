/*
 * Starts the Spring Boot application with caching, scheduled tasks and annotation-driven
 * transactions turned on. It also registers every MyBatis mapper interface in the
 * com.template.mapper package.
 */
package com.template;

import org.mybatis.spring.annotation.MapperScan;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.cache.annotation.EnableCaching;
import org.springframework.scheduling.annotation.EnableScheduling;
import org.springframework.transaction.annotation.EnableTransactionManagement;

/**
 * MybatisPlus启动类
 * 开启定时器
 */
@EnableCaching
@SpringBootApplication
@MapperScan("com.template.mapper")
@EnableTransactionManagement
@EnableScheduling
public class MybatisPlusApplication {
    /**
     * Hands control to Spring, which builds the context from the annotations on this class.
     */
    public static void main(String[] args) {
        SpringApplication.run(MybatisPlusApplication.class, args);
    }

}
