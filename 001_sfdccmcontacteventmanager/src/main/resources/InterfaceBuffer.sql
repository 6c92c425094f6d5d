CREATE TABLE IF NOT EXISTS InterfaceBuffer (
    contactUuid VARCHAR(64) NOT NULL,
    actionCode VARCHAR(32),
    contactUserId VARCHAR(64),
    instanceId VARCHAR(64),
    tracingId VARCHAR(64)
);
