/*
 * Opens the PDF asset named by the launching intent's "name" extra, renders every page to a bitmap
 * and stacks the pages as image views in the pages layout. Any I/O failure leaves the layout empty
 * and shows a toast naming the chapter.
 */
package com.jalmerio.Class12MathsNCERTBook;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.rendering.PDFRenderer;

import java.io.IOException;
import java.io.InputStream;

/** Chapter screen: shows the asset "<name>.pdf", name being the chapter title, page under page. */
public class pdfview extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdfview);
        String name = getIntent().getStringExtra("name");
        setTitle(name);
        LinearLayout pages = findViewById(R.id.pages);
        // PDFBox has to be initialised with a context before a document can be loaded.
        PDFBoxResourceLoader.init(getApplicationContext());
        // Try-with-resources closes the document and the stream on success and on failure. The
        // rendered bitmaps don't depend on the open document.
        try (InputStream in = getAssets().open(name + ".pdf"); PDDocument document = PDDocument.load(in)) {
            PDFRenderer renderer = new PDFRenderer(document);
            for (int i = 0; i < document.getNumberOfPages(); i++) {
                ImageView page = new ImageView(this);
                // Keeps each view's height in proportion to its bitmap so pages aren't
                // letterboxed.
                page.setAdjustViewBounds(true);
                // Scale 2 renders at twice the page's point size: a 595×842 page gives a 1190×1684
                // bitmap.
                page.setImageBitmap(renderer.renderImage(i, 2));
                pages.addView(page);
            }
        } catch (IOException e) {
            Toast.makeText(this, "Can't open " + name, Toast.LENGTH_LONG).show();
        }
    }
}
