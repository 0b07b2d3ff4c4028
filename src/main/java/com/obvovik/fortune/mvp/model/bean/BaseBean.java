/*
 * Generic envelope for the API replies: the server's code, message and typed payload, exposed
 * read-only.
 */
package com.obvovik.fortune.mvp.model.bean;

import java.io.Serializable;

/**
 * 分离公共返回部分 {@code return_code}, {@code return_msg}, {@code return_data}
 * 将这3个字段抽取出来作为共有变量保存
 */
public class BaseBean<T> implements Serializable {

    private String return_code; //返回码
    private String return_msg;  //返回信息
    private T return_data;

    public T getData() {
        return return_data;
    }

    public String getCode() {
        return return_code;
    }

    public String getMsg() {
        return return_msg;
    }

    /**
     * Only the exact string "0" succeeds; a null code returns false.
     */
    public boolean isSuccess() {
        return "0".equals(return_code);
    }

}
