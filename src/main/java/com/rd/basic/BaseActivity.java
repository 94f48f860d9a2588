package com.rd.basic;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.gyf.immersionbar.ImmersionBar;

import unnamed.Router;

/**
 * Base of every screen: fills the screen's autowired extras from its intent and gives it a status
 * bar helper ({@link #immersionBar}).
 */
public class BaseActivity extends AppCompatActivity {
    /** Status bar helper of this screen, created in onCreate; screens set colours and call init(). */
    protected ImmersionBar immersionBar;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The screens' @Autowired fields are filled only here, before the subclass reads them.
        Router.getInstance().inject(this);
        immersionBar = ImmersionBar.with(this);
    }
}
