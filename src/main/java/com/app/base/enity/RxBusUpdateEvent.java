/*
 * Event sent over RxBus with an int type code and an optional payload; ProgressObserver sends
 * APP_CHECK_UPGRADE with the server message in obj.
 */
package com.app.base.enity;

/**
 * @Descripe : rxbus 通信事件
 */
public class RxBusUpdateEvent<T> {

    public static final int APP_LOGOUT = 0x79;

    /**
     * app 更新
     * */
    public static final int APP_CHECK_UPGRADE = 0x8E;
    /**
     * 事件类型
     */
    public int messageType;
    /**
     * 事件对象
     */
    public T obj;

    public RxBusUpdateEvent(int messageType, T tObj) {
        this.messageType = messageType;
        obj = tObj;
    }

    /**
     * Leaves obj null, so a sender sets it afterwards, as ProgressObserver does.
     */
    public RxBusUpdateEvent(int messageType) {
        this.messageType = messageType;
    }

}
