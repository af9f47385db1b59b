package com.nordalia.common.core;

/**
 * Contract for view models that receive events of type EVENT through process.
 */
public interface ViewModelContract<EVENT> {
    /**
     * 事件处理
     *
     * @param event 事件
     */
    void process(EVENT event);
}
