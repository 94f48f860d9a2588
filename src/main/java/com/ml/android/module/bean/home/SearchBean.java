/*
 * Declares an empty class with no fields or methods.
 */
package com.ml.android.module.bean.home;

public class SearchBean
{
}
