/*
 * Runtime-visible field annotation carrying an event name and a default string value; ViewInject
 * nests it as its event element.
 */
package com.fenberex.app.shengcai.library.view.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 事件项注解
 */	
@Target(ElementType.FIELD)    
@Retention(RetentionPolicy.RUNTIME)
public @interface ViewEvent {

	String name();

    /**默认值*/
    String defaultValue() default "";
}
