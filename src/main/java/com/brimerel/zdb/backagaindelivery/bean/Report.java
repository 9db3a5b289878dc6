/*
 * Declares an empty report type with no fields or behaviour.
 */
package com.brimerel.zdb.backagaindelivery.bean;

public class Report {
}
