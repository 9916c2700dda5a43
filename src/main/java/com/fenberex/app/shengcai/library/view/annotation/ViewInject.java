/*
 * Runtime-visible field annotation that reflection can read, carrying a layout id, click and
 * long-click method names, a nested event, default text and hint text.
 */
package com.fenberex.app.shengcai.library.view.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 控件注解
 */	
@Target(ElementType.FIELD)    
@Retention(RetentionPolicy.RUNTIME) 
public @interface ViewInject {

	/** 字符串ID*/
    int layoutId();
    
    /**点击事件*/
    String clickMethod() default "";
    
    /**长按点击事件*/
    String longClickMethod() default "";
    
    /**
     * Defaults to an event with an empty name.
     */
    ViewEvent event() default @ViewEvent(name = "");

    /**默认显示字段*/
    String textValue() default "";

    String hintText() default "";
}
