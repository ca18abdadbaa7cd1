/*
 * Background runnable that lowers its thread priority to one above the minimum, calls
 * MyKeyword.loadData, and then sends an empty message 0 to loadHandler.
 */
package com.pelnolia.videodiscovery;

class LoadThreadTask implements Runnable {
    private final MyKeyword keyword;

    LoadThreadTask(MyKeyword instance) {
        keyword = instance;
    }

    @Override
    public void run() {
        // 새로 불러오는 쓰레드의 우선순위를 일단 높지않게 조정
        Thread.currentThread().setPriority(Thread.MIN_PRIORITY+1);
        keyword.loadData();
        keyword.loadHandler.sendEmptyMessage(0);
    }
}
