/*
 * Immutable message made of a header, ordered sections, a footer and a title, created through
 * MessageBuilder and passed to m_2.a by toBytes. The builder starts with a null header and footer,
 * no sections and an empty title, and every setter and addSection returns the builder for
 * chaining.
 */
package app.model;

import O0.m_2;

import java.util.List;

public final class Message {
  private final Config.GameConfig header;
  private final List<Section> sections;
  private final Board footer;
  private final String title;

  /**
   * Package-private, so code outside app.model has to go through builder().
   */
  Message(Config.GameConfig header, List<Section> sections, Board footer, String title) {
    this.header = header;
    this.sections = sections;
    this.footer = footer;
    this.title = title;
  }

  public static MessageBuilder builder() {
    return new MessageBuilder();
  }

  public String getTitle() {
    return this.title;
  }

  public Board getFooter() {
    return this.footer;
  }

  public List<Section> getSections() {
    return this.sections;
  }

  public Config.GameConfig getHeader() {
    return this.header;
  }

  public byte[] toBytes() {
    return m_2.a(this);
  }

  public static final class MessageBuilder {
    private Config.GameConfig header;
    private List<Section> sections;
    private Board footer;
    private String title;

    MessageBuilder() {
      this.header = null;
      this.sections = new java.util.ArrayList<>();
      this.footer = null;
      this.title = "";
    }

    public MessageBuilder addSection(Section section) {
      this.sections.add(section);
      return this;
    }

    /**
     * The sections are wrapped as a read-only view of the builder's own list, so sections added to
     * this builder after build() also appear in messages already built from it.
     */
    public Message build() {
      return new Message(this.header, java.util.Collections.unmodifiableList(this.sections), this.footer, this.title);
    }

    public MessageBuilder setTitle(String title) {
      this.title = title;
      return this;
    }

    public MessageBuilder setFooter(Board footer) {
      this.footer = footer; return this;
    }

    public MessageBuilder setHeader(Config.GameConfig header) {
      this.header = header;
      return this;
    }
  }

  /**
   * Message with every builder default: null header and footer, no sections, empty title.
   */
  private static final Message empty = builder().build();
}
