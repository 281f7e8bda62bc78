/*
 * Prints the invoked method's name and its argument values to standard output for a given join
 * point.
 */
package com.template.aop;

import java.util.Arrays;

import org.aspectj.lang.JoinPoint;

public class LoggingAspect {

    public void logBefore(JoinPoint joinPoint) {
        Object[] args = joinPoint.getArgs();
        System.out.println("Method called: " + joinPoint.getSignature().getName());
        System.out.println("With arguments: " + Arrays.toString(args));
    }
}
