/*
 * Declares an empty class with no fields or methods in the news package.
 */
package com.mivaro.bnum.digiposteplus.feature.home.news;

public class NewsPlaceholder {
}
