/*
 * Adapts the framework PreferenceActivity to AppCompat by sending action bar, menu inflation,
 * content view, title and lifecycle calls through one AppCompatDelegate. Subclasses can use the
 * support action bar and set a Toolbar as that bar. In onCreate the delegate's view factory and
 * onCreate run before super.onCreate, so later inflation already uses AppCompat's factory. Every
 * other lifecycle hook forwards to the delegate after the framework call.
 */
package com.ralvenex.myco.appconfiguration;

import android.content.res.Configuration;
import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;

/**
 * A {@link PreferenceActivity} which implements and proxies the necessary calls
 * to be used with AppCompat.
 */
public abstract class AppCompatPreferenceActivity extends PreferenceActivity {

    /**
     * Created on first use by getDelegate and then reused for the activity's lifetime, so all
     * proxied calls share one delegate.
     */
    private AppCompatDelegate mDelegate;

    /**
     * Support library version of {@link Activity#getActionBar}.
     *
     * @return AppCompat's support action bar.
     */
    public ActionBar getSupportActionBar() {
        return getDelegate().getSupportActionBar();
    }

    public void setSupportActionBar(@Nullable Toolbar toolbar) {
        getDelegate().setSupportActionBar(toolbar);
    }

    @Override
    public MenuInflater getMenuInflater() {
        return getDelegate().getMenuInflater();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        final AppCompatDelegate delegate = getDelegate();
        // Must come before super.onCreate and before any layout is inflated, or views inflated
        // earlier miss AppCompat's factory.
        delegate.installViewFactory();
        delegate.onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        getDelegate().onPostCreate(savedInstanceState);
    }

    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        // Forwarding the title keeps the support action bar's title in step with the activity
        // title.
        getDelegate().setTitle(title);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        getDelegate().onConfigurationChanged(newConfig);
    }

    @Override
    protected void onStop() {
        super.onStop();
        getDelegate().onStop();
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        getDelegate().onPostResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        getDelegate().onDestroy();
    }

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        // The layout goes through the delegate so it is placed inside the delegate's decor, which
        // holds the support action bar.
        getDelegate().setContentView(layoutResID);
    }

    @Override
    public void setContentView(View view) {
        getDelegate().setContentView(view);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        getDelegate().setContentView(view, params);
    }

    @Override
    public void addContentView(View view, ViewGroup.LayoutParams params) {
        getDelegate().addContentView(view, params);
    }

    @Override
    public void invalidateOptionsMenu() {
        getDelegate().invalidateOptionsMenu();
    }

    private AppCompatDelegate getDelegate() {
        if (mDelegate == null) {
            // Bound to this activity with a null callback, so there is no AppCompatCallback for
            // action mode events.
            mDelegate = AppCompatDelegate.create(this, null);
        }
        return mDelegate;
    }
}
