/*
 * Immutable section holding text content and a list of display configs, built through
 * SectionBuilder, which defaults to empty content and no items.
 */
package app.model;

import java.util.List;

public final class Section {
  private final String content;
  private final List<Config.DisplayConfig> items;

  Section(String content, List<Config.DisplayConfig> items) {
    this.content = content;
    this.items = items;
  }

  public static SectionBuilder builder() {
    return new SectionBuilder();
  }

  public List<Config.DisplayConfig> getItems() {
    return this.items;
  }

  public String getContent() {
    return this.content;
  }

  public static final class SectionBuilder {
    private String content;
    private List<Config.DisplayConfig> items;

    SectionBuilder() {
      this.content = "";
      this.items = new java.util.ArrayList<>();
    }

    /**
     * The read-only wrapper is a view: a list passed to setItems can still be changed by whoever
     * holds it, and those changes show through getItems.
     */
    public Section build() {
      return new Section(this.content, java.util.Collections.unmodifiableList(this.items));
    }

    public SectionBuilder setItems(List<Config.DisplayConfig> items) {
      this.items = items; return this;
    }

    public SectionBuilder setContent(String content) {
      this.content = content;
      return this;
    }
  }

  /**
   * Section with empty content and no items.
   */
  private static final Section empty = builder().build();
}
