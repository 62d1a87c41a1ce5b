/*
 * Declares the one method every spinner item must supply: its display text.
 */
package com.braremex.financing.interfaces;

/**
 * spinner的基类
 */

public interface SpinnerBean {
    String getItemText();
}
