package com.fenberex.app.shengcai.bean;

/**
 * Empty type with no fields or methods; instances carry no data.
 */
public class CardItemBean {
}
