package cn.cyvivo.mvvm.net;

import io.reactivex.Scheduler;

/**
 * 提供线程调度器的接口，用于管理和提供不同线程的调度器。
 * 这种抽象有助于在单元测试中替换实现，以便更容易地控制并发行为。
 */
public interface SchedulerProvider {

    /**
     * 返回用于执行计算任务的调度器。
     * 计算调度器通常用于需要大量CPU计算的操作。
     *
     * 计算任务：适合用于执行需要大量 CPU 计算的操作。
     * 特点： 通常与计算核心数相关，不会阻塞主线程。
     *
     * @return 一个用于计算任务的调度器。
     */
    Scheduler computation();

    /**
     * 返回用于执行I/O操作的调度器。
     * I/O调度器通常用于执行涉及磁盘或网络操作的任务。
     *
     * 普通的IO操作：适用于读写文件、网络请求等操作。
     * 特点： 适用于常规的 IO 任务。
     *
     * @return 一个用于I/O操作的调度器。
     */
    Scheduler io();

    /**
     * 返回用于更新UI的调度器。
     * UI调度器通常用于确保在主线程上执行与UI相关的操作。
     *
     * UI操作：通常用于在主线程上执行界面更新操作。
     * 特点： 适用于处理需要在主线程上执行的任务。
     *
     * @return 一个用于UI操作的调度器。
     */
    Scheduler ui();
}
