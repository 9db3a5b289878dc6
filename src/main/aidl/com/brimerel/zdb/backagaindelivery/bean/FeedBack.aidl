package com.brimerel.zdb.backagaindelivery.bean;

parcelable FeedBack;
