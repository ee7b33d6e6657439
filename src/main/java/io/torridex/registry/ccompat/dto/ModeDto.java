package io.torridex.registry.ccompat.dto;

/**
 * The registry's mode ({@code GET/PUT /mode}): {@code {"mode": "READWRITE"}}.
 */
public class ModeDto {

    private String mode;

    public ModeDto() {
    }

    public ModeDto(String mode) {
        this.mode = mode;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }
}
