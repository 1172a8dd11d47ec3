package com.brivofen.kuka.function.details.view;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

/**
 * 购买: shows the order that the top-up centre hands over in its extras. Paying for it is the
 * billing service's work, which is not part of this app.
 */
public class BuyActivity extends FragmentActivity {
    private static final String[][] ORDER = {{"name", "名称"}, {"totalTime", "商品"}, {"timeLimit", "说明"},
            {"label", "标签"}, {"money", "价格"}, {"old_money", "原价"}, {"type", "类型"}, {"id", "编号"}};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StringBuilder order = new StringBuilder();
        for (String[] line : ORDER) {
            order.append(line[1]).append("：").append(getIntent().getStringExtra(line[0])).append('\n');
        }
        TextView view = new TextView(this);
        view.setPadding(32, 32, 32, 32);
        view.setText(order);
        setContentView(view);
    }
}
