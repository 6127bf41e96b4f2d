/*
 * Opens the safety-knowledge screen from the home menu and checks that the articles, the banner
 * and the HTML in its WebView all come from the test server.
 */
package com.calderio.mixcode.ui.home;

import android.view.View;
import android.webkit.WebView;

import com.calderio.crcode.R;
import com.calderio.mixcode.AppTest;
import com.calderio.mixcode.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.Shadows;

import static org.junit.Assert.assertTrue;

/** J13 gas knowledge: the company's articles, from the home menu. */
public class GasKnowledgeTest extends AppTest {

    @Test
    public void theHomeMenuOpensTheCompanysArticles() {
        MainActivity main = openMain();
        tap(main.vpMain, "安全知识");
        GasKnowledgeActivity knowledge = follow(GasKnowledgeActivity.class);
        View shown = knowledge.findViewById(android.R.id.content);
        // the articles and the banner come by two requests
        waitFor("the articles and the banner", () -> texts(shown).contains("发现燃气泄漏怎么办") && texts(shown).contains("安全用气 从我做起"));
        assertTrue(texts(shown).toString(), texts(shown).contains("燃气器具使用安全小贴士"));
        // The article page is read from the data last loaded into the WebView with a base URL, as
        // Robolectric renders no page.
        String page = Shadows.shadowOf((WebView) knowledge.findViewById(R.id.webview_gasknow)).getLastLoadDataWithBaseURL().data;
        assertTrue(page, page.contains("人不离火"));
    }
}
