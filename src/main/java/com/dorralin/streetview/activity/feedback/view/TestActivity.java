/*
 * Activity whose initView shows a toast picked from the tab field, then appends two book names and
 * shows each one as its own toast.
 */
package com.dorralin.streetview.activity.feedback.view;

import com.dorralin.streetview.base.BaseActivity;

import java.util.ArrayList;

/**
 * 测试界面
 */
public class TestActivity extends BaseActivity {

    private String tab;
    private int tab_int;

    private ArrayList<String> booksNames = new ArrayList<>();
    private ArrayList<Integer> booksNums = new ArrayList<>();


    private int num_a = 1;
    private int num_b = 2;

    private long time = 12473862;
    private float data = 12.44f;

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initView() {
        // tab is never assigned in this class, so it stays null and the else branch shows the
        // third message.
        if (tab == "1") {


            showToastMsg("我是老大");


        } else if (tab == "2") {


            showToastMsg("我是老二");


        } else {


            showToastMsg("我是老三");


        }


        booksNames.add("语文");
        booksNames.add("英语");


        // On a fresh list this runs twice after the two adds above, one toast per name in
        // insertion order.
        for (int i = 0; i < booksNames.size(); i++) {


            showToastMsg(booksNames.get(i));


        }


        while (booksNames.size() > 10) {
        }

    }


    private void getBooks() {
    }

    @Override
    public void initData() {

    }

}
