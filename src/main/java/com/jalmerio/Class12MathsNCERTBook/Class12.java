/*
 * Shows a home screen of fourteen chapter cards beside a navigation drawer and routes each tap to
 * a new screen. onCreate binds every card and the drawer, and registers this activity as the
 * listener for both, so it must run before any tap arrives. A card tap goes to onClick, which
 * starts pdfview with a "name" extra set to that chapter's string resource. A drawer item goes to
 * onNavigationItemSelected, which opens web or store links, a share sheet, a mail composer or a
 * custom tab. The drawerLayout field is shared with onBackPressed, which closes an open drawer
 * before leaving the screen.
 */
package com.jalmerio.Class12MathsNCERTBook;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

/**
 * One instance handles both card clicks and drawer selections, so each handler tells its sources
 * apart only by view or menu item id.
 */
public class Class12 extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener,View.OnClickListener {
    /**
     * Field numbers run one ahead of the layout id suffixes: chapter1 is bound to R.id.cardView
     * and chapter14 to R.id.cardView13.
     */
    CardView chapter1,chapter2,chapter3,chapter4,chapter5,chapter6,chapter7,chapter8,chapter9,chapter10,chapter11,
             chapter12,chapter13,chapter14;
    /**
     * Kept as a field, not a local, because onBackPressed reads it to check whether the drawer is
     * open.
     */
    DrawerLayout drawerLayout;
    NavigationView navigationView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class12);
        Toolbar toolbar = findViewById(R.id.toolbar);
        drawerLayout = findViewById(R.id.soldrawer);
        navigationView = findViewById(R.id.nav_view);
        // Example of the offset: chapter5 gets cardView4, and onClick maps cardView4 to the
        // chapter5 string, so the field, the card and the extra stay in step.
        chapter1 = findViewById(R.id.cardView);
        chapter2 = findViewById(R.id.cardView1);
        chapter3 = findViewById(R.id.cardView2);
        chapter4 = findViewById(R.id.cardView3);
        chapter5 = findViewById(R.id.cardView4);
        chapter6 = findViewById(R.id.cardView5);
        chapter7 = findViewById(R.id.cardView6);
        chapter8 = findViewById(R.id.cardView7);
        chapter9 = findViewById(R.id.cardView8);
        chapter10 = findViewById(R.id.cardView9);
        chapter11 = findViewById(R.id.cardView10);
        chapter12 = findViewById(R.id.cardView11);
        chapter13 = findViewById(R.id.cardView12);
        chapter14 = findViewById(R.id.cardView13);
        // Without this registration a card would never reach onClick; all fourteen must be
        // registered here.
        chapter1.setOnClickListener(this);
        chapter2.setOnClickListener(this);
        chapter3.setOnClickListener(this);
        chapter4.setOnClickListener(this);
        chapter5.setOnClickListener(this);
        chapter6.setOnClickListener(this);
        chapter7.setOnClickListener(this);
        chapter8.setOnClickListener(this);
        chapter9.setOnClickListener(this);
        chapter10.setOnClickListener(this);
        chapter11.setOnClickListener(this);
        chapter12.setOnClickListener(this);
        chapter13.setOnClickListener(this);
        chapter14.setOnClickListener(this);


        // The toolbar must be installed as the action bar first, because getSupportActionBar only
        // returns it after this call.
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Class 12 Maths NCERT Book");
        // Moves the navigation view to the top of its parent's child order so it draws, and takes
        // touches, above the main content.
        navigationView.bringToFront();
        // The toggle links the drawer to the toolbar's menu button; the two string resources
        // describe the open and closed states for accessibility.
        ActionBarDrawerToggle actionBarDrawerToggle = new ActionBarDrawerToggle(
                this,drawerLayout,toolbar,R.string.navigation_drawer_open,R.string.navigation_drawer_close);
        drawerLayout.addDrawerListener(actionBarDrawerToggle);
        // Makes the toolbar indicator match the drawer's current open or closed state once the
        // toggle is attached.
        actionBarDrawerToggle.syncState();
        // A null tint list keeps the menu icons in their own colours instead of the view's default
        // tint.
        navigationView.setItemIconTintList(null);
        navigationView.setNavigationItemSelectedListener(this);
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer; only with the drawer shut does super handle the press
        // and leave the screen.
        if(drawerLayout.isDrawerOpen(GravityCompat.START)){
            drawerLayout.closeDrawer(GravityCompat.START);
        }else super.onBackPressed();
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {
        // Ids not listed fall through with no action, but still reach the return below.
        switch (menuItem.getItemId()){
            case R.id.nav_rate:
                Intent rate = new Intent(Intent.ACTION_VIEW,Uri.parse("https://play.google.com/store/apps/details?id=com.example.class12mathsncertbook"));
                // Starting only when some app resolves the intent avoids the
                // ActivityNotFoundException that startActivity throws when nothing can handle it.
                if (rate.resolveActivity(getPackageManager()) != null) {
                    startActivity(rate);
                }
                break;
            case R.id.nav_other:
                // Same guarded ACTION_VIEW pattern as the rating link, pointing at a developer
                // listing.
                Intent other_apps = new Intent(Intent.ACTION_VIEW,Uri.parse("https://play.google.com/store/apps/developer?id=Example+Studio"));
                if (other_apps.resolveActivity(getPackageManager()) != null) {
                    startActivity(other_apps);
                }
                break;
            case R.id.nav_privacy:
                Intent privacy = new Intent(Intent.ACTION_VIEW,Uri.parse("https://privacy.example/class-12-maths/home"));
                if (privacy.resolveActivity(getPackageManager()) != null) {
                    startActivity(privacy);
                }
                break;
            case R.id.nav_share:
                // The share text carries the store link; wrapping it in a chooser makes the system
                // show the app picker every time.
                Intent shareAdd =new Intent();
                shareAdd.setAction(Intent.ACTION_SEND);
                shareAdd.putExtra(Intent.EXTRA_TEXT,"Get Class 12 Maths NCERT Book  https://play.google.com/store/apps/details?id=com.example.class12mathsncertbook");
                shareAdd.setType("text/plain");
                startActivity(Intent.createChooser(shareAdd, "share via"));
                break;
            case R.id.nav_contact:
                Intent contact = new Intent(Intent.ACTION_SENDTO);
                contact.setData(Uri.parse("mailto: developer@mail.example")); // only email apps should handle this
                // Only the subject is preset; the body and recipient come from the mailto data and
                // the mail app.
                contact.putExtra(Intent.EXTRA_SUBJECT, "Class 12 Maths Book");
                if (contact.resolveActivity(getPackageManager()) != null) {
                    startActivity(contact);
                }
                break;
            case R.id.games:
                // The tab's toolbar takes the app's colorPrimary so the page looks part of the
                // app.
                CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                builder.setToolbarColor(ContextCompat.getColor(this,R.color.colorPrimary));
                CustomTabsIntent customTabsIntent = builder.build();
                // setPackage restricts the tab launch to that one browser package; unlike the
                // other cases, no resolveActivity check comes first.
                customTabsIntent.intent.setPackage("com.android.chrome");
                customTabsIntent.launchUrl(this, Uri.parse("https://www.gamezop.com/?id=YOUR_GAMEZOP_ID"));
                break;
            case R.id.nav_solution:
                // Same guarded view intent as the rating case, pointing at a different store
                // listing.
                Intent solution = new Intent(Intent.ACTION_VIEW,Uri.parse("https://play.google.com/store/apps/details?id=com.example.class12mathssolution"));
                if (solution.resolveActivity(getPackageManager()) != null) {
                    startActivity(solution);
                }
                break;
        }
        // Returning true for every id marks the item as handled and selected in the drawer.
        return true;
    }

    @Override
    public void onClick(View v) {
        // Each case starts pdfview with one "name" string extra; pdfview gets no other data, so
        // the extra alone picks what it shows.
        switch (v.getId()){
            case R.id.cardView:
                // Worked case: a tap on R.id.cardView sends getString(R.string.chapter1), the
                // first chapter's name.
                Intent intent1 = new Intent(Class12.this,pdfview.class);
                intent1.putExtra("name",getString(R.string.chapter1));
                startActivity(intent1);
                break;
            case R.id.cardView1:
                Intent intent2 = new Intent(Class12.this,pdfview.class);
                intent2.putExtra("name",getString(R.string.chapter2));
                startActivity(intent2);
                break;
            case R.id.cardView2:
                Intent intent3 = new Intent(Class12.this,pdfview.class);
                intent3.putExtra("name",getString(R.string.chapter3));
                startActivity(intent3);
                break;
            case R.id.cardView3:
                Intent intent4 = new Intent(Class12.this,pdfview.class);
                intent4.putExtra("name",getString(R.string.chapter4));
                startActivity(intent4);
                break;
            case R.id.cardView4:
                Intent intent5 = new Intent(Class12.this,pdfview.class);
                intent5.putExtra("name",getString(R.string.chapter5));
                startActivity(intent5);
                break;
            case R.id.cardView5:
                Intent intent6 = new Intent(Class12.this,pdfview.class);
                intent6.putExtra("name",getString(R.string.chapter6));
                startActivity(intent6);
                break;
            case R.id.cardView6:
                // The local is named intent, not intent7, but it carries the chapter7 string for
                // cardView6, keeping the one-ahead offset.
                Intent intent = new Intent(Class12.this,pdfview.class);
                intent.putExtra("name",getString(R.string.chapter7));
                startActivity(intent);
                break;
            case R.id.cardView7:
                Intent intent7 = new Intent(Class12.this,pdfview.class);
                intent7.putExtra("name",getString(R.string.chapter8));
                startActivity(intent7);
                break;
            case R.id.cardView8:
                Intent intent8 = new Intent(Class12.this,pdfview.class);
                intent8.putExtra("name",getString(R.string.chapter9));
                startActivity(intent8);
                break;
            case R.id.cardView9:
                Intent intent9 = new Intent(Class12.this,pdfview.class);
                intent9.putExtra("name",getString(R.string.chapter10));
                startActivity(intent9);
                break;
            case R.id.cardView10:
                Intent intent10 = new Intent(Class12.this,pdfview.class);
                intent10.putExtra("name",getString(R.string.chapter11));
                startActivity(intent10);
                break;
            case R.id.cardView11:
                Intent intent11 = new Intent(Class12.this,pdfview.class);
                intent11.putExtra("name",getString(R.string.chapter12));
                startActivity(intent11);
                break;
            case R.id.cardView12:
                Intent intent12 = new Intent(Class12.this,pdfview.class);
                intent12.putExtra("name",getString(R.string.chapter13));
                startActivity(intent12);
                break;
            // Last card: cardView13 maps to chapter14, closing the fourteen-entry mapping.
            case R.id.cardView13:
                Intent intent13 = new Intent(Class12.this,pdfview.class);
                intent13.putExtra("name",getString(R.string.chapter14));
                startActivity(intent13);
                break;
        }
    }
}
