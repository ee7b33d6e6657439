package io.torridex.registry.ccompat.dto;

/**
 * The compatibility level in force ({@code GET /config}, {@code GET /config/{subject}}): {@code
 * {"compatibilityLevel": "BACKWARD"}}.
 */
public class CompatibilityLevelParamDto {

    private String compatibilityLevel;

    public CompatibilityLevelParamDto() {
    }

    public CompatibilityLevelParamDto(String compatibilityLevel) {
        this.compatibilityLevel = compatibilityLevel;
    }

    public String getCompatibilityLevel() {
        return compatibilityLevel;
    }

    public void setCompatibilityLevel(String compatibilityLevel) {
        this.compatibilityLevel = compatibilityLevel;
    }
}
