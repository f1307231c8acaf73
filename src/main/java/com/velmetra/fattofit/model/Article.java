package com.velmetra.fattofit.model;

import java.io.Serializable;

/**
 * An article: its title, its body and the path of its image under Config.ip.
 */
public class Article implements Serializable {

    private String title;
    private String content;
    private String image;

    public Article(String title, String content, String image) {
        this.title = title;
        this.content = content;
        this.image = image;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getImage() {
        return image;
    }
}
