/*
 * Empty abstract activity base that adds nothing to AppCompatActivity itself.
 */
package com.norbeto.app.lp.ui;

import androidx.appcompat.app.AppCompatActivity;

public abstract class BaseActivity extends AppCompatActivity {
}
