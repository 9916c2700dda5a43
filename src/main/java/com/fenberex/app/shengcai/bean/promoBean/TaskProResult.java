package com.fenberex.app.shengcai.bean.promoBean;

/**
 * Result of the task progress envelope. Nothing reads its content, so it holds no fields.
 */
public class TaskProResult {
}
