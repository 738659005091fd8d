/*
 * Shows a two-button confirmation dialog as an activity. onCreate inflates a dialog layout, fills
 * the title and message, then builds the OK and No buttons in code and adds them to the button
 * container. Both create methods must run before addButtonsToLayout, because it reads okButton,
 * noButton and buttonParams. A tap on OK sends an intent to UpdateService and closes the activity,
 * while a tap on No only closes it.
 */
package com.quametra.update;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvavan.lib_common.util.DisplayUtils;

import com.veltenor.ai.R;
import aona.architecture.commen.ipin.base.BaseActivity;

public class CancelUpdateDialogActivity extends BaseActivity implements View.OnClickListener {

    private TextView titleView;
    private TextView messageView;

    private LinearLayout buttonLayout;
    private Button okButton;
    private Button noButton;
    /**
     * Layout params object shared with noButton. addButtonsToLayout changes its margins after
     * createNoButton has already attached it.
     */
    private LinearLayout.LayoutParams buttonParams;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_material_dialog);
        titleView = (TextView) findViewById(R.id.title);
        messageView = (TextView) findViewById(R.id.message);

        buttonLayout = (LinearLayout) findViewById(R.id.button_layout);//按钮容器

        titleView.setText(R.string.dialog_title);
        messageView.setText(R.string.update_cancel_msg);

        createOkButton();
        createNoButton();
        addButtonsToLayout();
    }


    /**
     * 添加按钮到按钮容器内
     */
    private void addButtonsToLayout() {
        if (okButton != null) {
            buttonLayout.addView(okButton);
        }

        // When OK is already in the container, No gets 12 dp margins on the left, top and bottom,
        // with none on the right. It is then inserted at index 1, right after OK. Otherwise No is
        // added with the default zero margins.
        if (buttonParams != null && noButton != null) {
            if(buttonLayout.getChildCount()>0){
                buttonParams.setMargins(DisplayUtils.dp2px(this, 12), DisplayUtils.dp2px(this, 12), 0, DisplayUtils.dp2px(this, 12));
                noButton.setLayoutParams(buttonParams);
                buttonLayout.addView(noButton ,1);
            }else{
                noButton.setLayoutParams(buttonParams);
                buttonLayout.addView(noButton);
            }
        }

    }

    /**
     * 创建Ok按钮
     */
    private void createOkButton() {
        okButton = new Button(this);

        LinearLayout.LayoutParams params;
        params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        okButton.setLayoutParams(params);
        okButton.setBackgroundResource(R.drawable.selector_btn_material);
        okButton.setTextColor(Color.argb(0xFF, 0x23, 0x9F, 0xF2));
        okButton.setText(R.string.ok);
        okButton.setGravity(Gravity.CENTER);
        okButton.setTextSize(14);

        // This replaces the first params object, so OK ends up wrap-content sized with 12 dp
        // margins on all four sides. dp2px converts those 12 dp to pixels for the current screen
        // density.
        params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(DisplayUtils.dp2px(this, 12), DisplayUtils.dp2px(this, 12),
                DisplayUtils.dp2px(this, 12), DisplayUtils.dp2px(this, 12));

        okButton.setLayoutParams(params);

        okButton.setOnClickListener(this);
    }

    /**
     * 创建No按钮
     */
    private void createNoButton() {
        noButton = new Button(this);

        buttonParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        noButton.setLayoutParams(buttonParams);
        noButton.setBackgroundResource(R.drawable.selector_btn_material);
        noButton.setText(R.string.no);
        noButton.setTextColor(Color.argb(0xFF, 0x23, 0x9F, 0xF2));
        noButton.setTextSize(14);
        noButton.setGravity(Gravity.CENTER);

        noButton.setOnClickListener(this);
    }



    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop(){
        super.onStop();
    }

    @Override
    public void onClick(View v) {
        // Matches by identity against the two buttons this activity created, so clicks from any
        // other view do nothing.
        if(v==okButton){
            startCancelService();
            this.finish();
        }else if(v==noButton){
            this.finish();
        }
    }


    private void startCancelService(){

        Intent intent = new Intent(this, UpdateService.class);
        // UpdateService reads the value under the "flag" extra. This activity always sends -1
        // there.
        intent.putExtra("flag", -1);
        startService(intent);
    }


}
