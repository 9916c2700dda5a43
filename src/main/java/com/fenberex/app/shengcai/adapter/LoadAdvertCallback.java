/*
 * Handles the reply to fetching one advert's voice list. The fetched entries replace
 * owner.radioList and owner.radioCount, which the item-click, delete and edit listeners then index
 * by position. With loadMode 1 it also shows or hides the holder's voice layout, updates the
 * parent row's radio sum, refills the voice adapter, and keeps the request key in
 * owner.pendingUrls from start to finish. Other modes only replace the shared list.
 */
package com.fenberex.app.shengcai.adapter;

import android.view.View;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.fenberex.app.shengcai.bean.adverBean.AdverLanguageResult;
import com.fenberex.app.shengcai.bean.adverBean.AdverTypeListBean;
import com.fenberex.app.shengcai.util.HttpResultUtil;

class LoadAdvertCallback extends com.loopj.android.http.AsyncHttpResponseHandler {
    /**
     * For mode 1, pendingKey is added to owner.pendingUrls when the request starts and removed
     * when it succeeds or fails.
     */
    private String pendingKey ;
    private AdverLanguageResult result ;
    private int loadMode ;
    private RecordAdapter adapter ;
    private VoiceHolder holder ;
    final AdverListAdapter owner;
    
    LoadAdvertCallback(AdverListAdapter owner,int loadMode,String pendingKey ,VoiceHolder holder,AdverLanguageResult result,RecordAdapter adapter){
        this.owner = owner;
        this.pendingKey = pendingKey ;
        this.loadMode = loadMode ;
        this.holder = holder ;
        this.result = result ;
        this.adapter = adapter ;
    } 

    @Override
    public void onStart() {
        super.onStart();
        if(loadMode == 1){
            owner.pendingUrls.add(pendingKey);
        }
    }
    @Override
    public void onSuccess(String content) {
        super.onSuccess(content);
        // 获取录音列表成功
        int errorCode = HttpResultUtil.getIntErroCode(content);
        if (errorCode == 0) {
            AdverTypeListBean voiceBean = JSONObject.parseObject(content, AdverTypeListBean.class);
            // Replaces the shared list outright; radioCount becomes its size, for example 3
            // entries give 3.
            owner.radioList = voiceBean.getRESULT();
            owner.radioCount = owner.radioList.size();
            
            if(loadMode == 1){
                if (owner.radioCount > 0) {
                    holder.voiceLayout.setVisibility(View.VISIBLE);
                } else {
                    // An empty list makes the layout INVISIBLE, which keeps its space, while a
                    // failed request sets it to GONE.
                    holder.voiceLayout.setVisibility(View.INVISIBLE);
                }
                
                // 如果当前广告的录音条数不一样
                if (result.getRadioSum() != owner.radioList.size() && owner.lastChangedIndex != -1) {
                    owner.items.get(
                            owner.lastChangedIndex - 1).setRadioSum(
                            owner.radioList.size());
                    owner.notifyItemChanged(owner.lastChangedIndex - 1);
                }
                // When lastChangedIndex is -1, the adapter keeps its old entries even though
                // radioList was replaced.
                if (owner.lastChangedIndex != -1) {
                    adapter.clear();
                    adapter.addAll(owner.radioList);
                }
            }
        }
        // A nonzero code also ends the load, so the key is cleared and a later load can run.
        if (loadMode == 1) {
            owner.pendingUrls.remove(pendingKey);
        }
    }

    @Override    
    public void onFailure(Throwable error, String content) {
        super.onFailure(error, content);
        if(loadMode == 1){
            holder.voiceLayout.setVisibility(View.GONE);
            owner.pendingUrls.remove(pendingKey);
            Toast.makeText(owner.context, "当前网络异常", Toast.LENGTH_LONG).show();
        }
    }

}
