package io.torridex.registry.ccompat.dto;

/**
 * A subject and one of its versions ({@code GET /schemas/ids/{id}/versions} lists those holding a schema).
 */
public class SubjectVersion {

    private String subject;
    private Integer version;

    public SubjectVersion() {
    }

    public SubjectVersion(String subject, Integer version) {
        this.subject = subject;
        this.version = version;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public Integer getVersion() {
        return version;
    }

    public void setVersion(Integer version) {
        this.version = version;
    }
}
