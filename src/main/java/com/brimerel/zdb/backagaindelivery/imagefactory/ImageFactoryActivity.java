package com.brimerel.zdb.backagaindelivery.imagefactory;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The picture crop and filter screen. Only its name is used: PhotoUtils.cropPhoto starts it with
 * the extras "path", "cropHeightRatio" and "type" ("crop").
 */
public class ImageFactoryActivity extends AppCompatActivity {
}
