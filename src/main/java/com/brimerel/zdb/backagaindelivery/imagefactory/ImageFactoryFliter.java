package com.brimerel.zdb.backagaindelivery.imagefactory;

/**
 * Filters of the picture screen; PhotoUtils.getFilter applies them.
 */
public class ImageFactoryFliter {

    public enum FilterType {
        /**
         * These names are the constants' name() text, so renaming one changes that text for every
         * caller.
         */
        默认, LOMO
    }
}
