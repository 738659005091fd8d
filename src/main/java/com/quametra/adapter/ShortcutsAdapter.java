/*
 * Shows shortcut entries as an icon loaded from icon_url with a title underneath. The type
 * argument picks the row layout: 1 uses item_shortcuts, and any other value uses item_shortcuts2.
 * Both layouts must contain iv_icon and tv_name.
 */
package com.quametra.adapter;

import anno.httpconnection.httpslib.enity.AppConfig;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltenor.ai.R;
import com.quametra.widget.ImageLoader;

import java.util.List;

public class ShortcutsAdapter extends BaseQuickAdapter<AppConfig.ShortcutsBean, BaseViewHolder> {
    private int type;

    public ShortcutsAdapter(List<AppConfig.ShortcutsBean> data, int type) {
        // The layout is chosen once, at construction, so every row in one adapter uses the same
        // layout.
        super(type == 1 ? R.layout.item_shortcuts : R.layout.item_shortcuts2, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, AppConfig.ShortcutsBean item) {
        //加载图片
        ImageLoader.load(helper.getView(R.id.iv_icon), item.getIcon_url());
        helper.setText(R.id.tv_name, StringUtils.null2Length0(item.getTitle()));
    }

    public @interface Type {
    }
}
